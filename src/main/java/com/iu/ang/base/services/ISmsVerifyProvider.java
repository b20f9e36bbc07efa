package com.iu.ang.base.services;

/** Stands in for a service interface of the ad SDK (the app registers an implementation by name). */
public interface ISmsVerifyProvider {
}
