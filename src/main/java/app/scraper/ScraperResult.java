package app.scraper;

/**
 * The purchase-status answer as the home screen's observers read it: the checked item under
 * getServer() and the stored code under getUrl(). MarketApi answers with an HpStatusResponse,
 * which is this type.
 */
public interface ScraperResult {

    HpStatusResponse.Item getServer();

    String getUrl();
}
