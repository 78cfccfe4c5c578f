/*
 * An empty utility class with no members.
 */
package com.hs.core.utils;

public class MethodInvocationUtils
{
}
