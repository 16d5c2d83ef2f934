/*
 * Declares an empty public class with no fields or behaviour.
 */
package com.galvirex.health;

public class DataBindingTriggerClass {
}
