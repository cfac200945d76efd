// Stand-in for the StartApp SDK (com.startapp.sdk.adsbase.Ad): an ad given to the listeners.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
