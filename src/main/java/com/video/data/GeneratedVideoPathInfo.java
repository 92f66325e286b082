/*
 * Holds the path of a generated video. The value is set once in the constructor and has no setter.
 */
package com.video.data;

public class GeneratedVideoPathInfo {
    private String generateVideoPath;

    public GeneratedVideoPathInfo(String generateVideoPath){
        this.generateVideoPath = generateVideoPath;
    }

    public String getGenerateVideoPath() {
        return generateVideoPath;
    }
}
