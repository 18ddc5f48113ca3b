package io.github.eldatec.algorithm.collections.disjointset;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * This class provides a disjoint set (union-find) data structure: a collection of sets that share no element.
 * Each set is represented by its root, the one element of the set that is its own parent.
 *
 * @param <E> the type of elements in the disjoint set
 */
public class DisjointSet<E> {

    /**
     * Each key maps to its parent and a root maps to itself; union only links root to root, so
     * every chain ends at a root with no cycle.
     */
    private final Map<E, E> parents = new HashMap<>();

    private final FindCompressStrategy<E> strategy;

    /**
     * Creates an empty disjoint set whose Find operation uses full path compression.
     */
    public DisjointSet() {
        this(null);
    }

    /**
     * Creates an empty disjoint set whose Find operation uses the given path compression strategy.
     *
     * @param strategy the strategy applied to the parent map and the element, or {@code null} for full path compression
     */
    public DisjointSet(FindCompressStrategy<E> strategy) {
        this.strategy = strategy;
    }

    /**
     * Finds the representative of the set that holds the given element.
     * An element that has not been seen before becomes a set of its own.
     *
     * @param element the element to find
     * @return the root of the element's set
     */
    public E find(E element) {
        // Registering the element first lets a never-seen element come back as its own root and
        // keeps parents.get from returning null during the walk.
        parents.putIfAbsent(element, element);
        return strategy == null ? compressPath(element) : strategy.apply(parents, element);
    }

    /**
     * Joins the sets that hold the two given elements by pointing the root of the first at the root of the second.
     *
     * @param first an element of the first set
     * @param second an element of the second set
     */
    public void union(E first, E second) {
        // Both roots are found before linking; if they are equal the put maps a root to itself and
        // nothing changes.
        parents.put(find(first), find(second));
    }

    private E compressPath(E element) {
        E root = element;
        while (!Objects.equals(parents.get(root), root)) {
            root = parents.get(root);
        }
        // pointing every element on the path straight at the root
        for (E current = element; !Objects.equals(current, root); ) {
            // put returns the old parent, so the walk follows the pre-compression path: for
            // a->b->c, put(a,c) returns b and put(b,c) returns c, which ends the loop.
            current = parents.put(current, root);
        }
        return root;
    }
}
