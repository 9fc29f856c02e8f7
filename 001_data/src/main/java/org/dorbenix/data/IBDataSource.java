package org.dorbenix.data;

/**
 * A source of data. The caller of the library hands one in; the library reads none of its members.
 */
public interface IBDataSource {
}
