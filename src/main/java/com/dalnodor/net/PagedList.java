package com.dalnodor.net;

import java.util.List;

/**
 * One page of a list; page is 0-based.
 */
public class PagedList<T> {
    private List<T> content;
    private int page;
    private int size;
    private long totalElements;
    private int totalPages;
    private boolean last;

    public List<T> getContent() {
        return content;
    }
}
