// Stand-in for the IronSource SDK (com.ironsource.mediationsdk.logger.IronSourceError): the
// stand-in raises none.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
