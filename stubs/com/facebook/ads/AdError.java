// Stand-in for Facebook Audience Network (served by no registry here): the error of a failed
// load or show.
package com.facebook.ads;

public class AdError {
}
