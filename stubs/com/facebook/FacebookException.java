/*
 * Stand-in for the Facebook SDK (FacebookException): the sign-in service is not rebuilt here.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
