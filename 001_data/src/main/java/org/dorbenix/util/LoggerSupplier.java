package org.dorbenix.util;

import java.util.function.Supplier;

import org.slf4j.Logger;

/**
 * Supplies the logger that a component writes to; callers may pass a lambda such as () -> log.
 */
@FunctionalInterface
public interface LoggerSupplier extends Supplier<Logger> {
}
