// Stand-in for the IronSource SDK (com.ironsource.mediationsdk.model.Placement): the placement a
// reward is given for.
package com.ironsource.mediationsdk.model;

public class Placement {
}
