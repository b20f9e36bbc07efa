package com.iu.ang.base.services.base;

/** Stands in for the ad SDK's base of service implementations. */
public abstract class BaseModuleProvider {
}
