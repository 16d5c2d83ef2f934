package com.galvirex.health.vm;

/**
 * Once the user agrees, the same start as the splash screen's.
 */
public class UserAgreementViewModel extends SplashViewModel {
}
