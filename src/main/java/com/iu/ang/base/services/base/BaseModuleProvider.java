package com.iu.ang.base.services.base;

/** The base of the in-house SDK's service implementations. */
public abstract class BaseModuleProvider {
}
