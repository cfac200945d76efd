package search;

import responses.CommentsResponse;

/**
 * The answer of GET search/{id}/{code}: the list envelope, read through getResults().
 */
public class SearchResult extends CommentsResponse {
}
