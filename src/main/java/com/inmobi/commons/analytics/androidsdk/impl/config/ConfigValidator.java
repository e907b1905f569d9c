/*
 * Implements the cache controller's validator by passing each config string to
 * Initializer.validateAppEvents and returning its result.
 */
package com.inmobi.commons.analytics.androidsdk.impl.config;

import com.inmobi.commons.cache.CacheController;

final class ConfigValidator implements CacheController.Validator {   
    @Override
    public String validate(String configStr) {
        return Initializer.validateAppEvents(configStr);
    }   
}
