/*
 * Stand-in for Amazon GameCircle, which can't be had here: the answer to a score submission.
 */
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.RequestResponse;

public class SubmitScoreResponse implements RequestResponse {
    private final boolean error;

    SubmitScoreResponse(boolean error) {
        this.error = error;
    }

    @Override
    public boolean isError() {
        return error;
    }
}
