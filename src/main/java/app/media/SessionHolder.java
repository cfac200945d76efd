/*
 * Holds one ApiService from the constructor, plus networkStore, cacheStore and userSession, which
 * SessionHolderFactory assigns afterwards.
 */
package app.media;

import api.ApiService;

import repository.MediaRepository;

public class SessionHolder {
    public ApiService store;
    public ApiService networkStore;
    public MediaRepository userSession;
    public ApiService cacheStore;

    public SessionHolder(ApiService store) {
        this.store = store;
    }

}
