/*
 * Stand-in for the advert SDK's AdRequest, which is not served here: an empty request for the
 * stand-in AdView.
 */
package com.google.ads;

public class AdRequest {
}
