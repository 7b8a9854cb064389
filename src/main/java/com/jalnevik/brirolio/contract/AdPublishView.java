package com.jalnevik.brirolio.contract;

/**
 * The view side of ad publishing (implemented by AdBaseActivity).
 */
public interface AdPublishView {
}
