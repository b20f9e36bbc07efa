package com.iu.ang.base.services;

/** A service interface of the in-house SDK, under whose name the app registers its implementation. */
public interface ISdkConfigProvider {
}
