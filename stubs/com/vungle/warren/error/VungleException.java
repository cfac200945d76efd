// Stand-in for the Vungle SDK (com.vungle.warren.error.VungleException): the stand-in raises none.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
