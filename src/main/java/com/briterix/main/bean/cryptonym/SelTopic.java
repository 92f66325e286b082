/*
 * Wraps a HotTopic list so it travels between screens as one Serializable object; serializing
 * succeeds only if each HotTopic element is itself serializable.
 */
package com.briterix.main.bean.cryptonym;

import java.io.Serializable;
import java.util.List;

/**
 * The topics chosen for a post, passed between screens.
 */
public class SelTopic implements Serializable {
    private List<HotTopic> hotTopics;

    public List<HotTopic> getHotTopics() {
        return hotTopics;
    }

    public void setHotTopics(List<HotTopic> hotTopics) {
        this.hotTopics = hotTopics;
    }
}
