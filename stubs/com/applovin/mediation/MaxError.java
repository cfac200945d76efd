// Stand-in for the AppLovin MAX SDK (served by no registry here): the error of a failed
// load or display.
package com.applovin.mediation;

public interface MaxError {
}
