/*
 * Wraps a list so that a mapping and a join can be chained, as in Linq.of(list).map(f).join(", ").
 * Each map builds a new list in the same order, and join renders the items with String.valueOf.
 */
package com.dalnodor.net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Tiny list helper: Linq.of(list).map(f).join(sep).
 */
public final class Linq<T> {
    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list;
    }

    public static <T> Linq<T> of(List<T> list) {
        // A null list becomes an empty one, so map and join never meet null and return an empty
        // Linq or "" instead. A non-null list is wrapped without a copy.
        return new Linq<>(list == null ? Collections.<T>emptyList() : list);
    }

    public <R> Linq<R> map(Function<? super T, ? extends R> f) {
        List<R> out = new ArrayList<>(list.size());
        for (T t : list) {
            out.add(f.apply(t));
        }
        return new Linq<>(out);
    }

    public String join(String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // The separator goes only between items: ["a","b","c"] with "-" gives "a-b-c", and a
            // single item gives just "a".
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
