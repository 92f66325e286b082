// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): constants.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
