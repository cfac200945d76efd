package com.lordalix.di;

/**
 * Marks an activity or fragment whose fields EasyPlexApp injects when it is created.
 */
public interface Injectable {
}
