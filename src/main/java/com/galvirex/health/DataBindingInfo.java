/*
 * Empty public class with no fields or methods in the base package.
 */
package com.galvirex.health;

public class DataBindingInfo {
}
