/*
 * Stand-in for Amazon GameCircle, which can't be had here: keeps the progress set for each
 * achievement.
 */
package com.amazon.ags.api.achievements;

import java.util.HashMap;
import java.util.Map;

public class AchievementsClient {
    private final Map<String, Float> progress = new HashMap<String, Float>();

    public void updateProgress(String achievementId, float percentComplete) {
        progress.put(achievementId, percentComplete);
    }

    /** The progress last set for the achievement, or null when none was. */
    public Float getProgress(String achievementId) {
        return progress.get(achievementId);
    }
}
