/*
 * An empty final class with no fields or methods.
 */
package com.bradevan.mobile.android.crypto;

public final class NoOpHolderTwo
{
}
