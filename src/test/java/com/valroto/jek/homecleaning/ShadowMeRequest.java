package com.valroto.jek.homecleaning;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Plays Facebook's Graph API in tests: a request answers with the "me" profile that the test set.
 */
@Implements(GraphRequest.class)
public class ShadowMeRequest {

    static JSONObject me;

    @RealObject
    GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() {
        request.getCallback().onCompleted(new GraphResponse(request, null, me.toString(), me));
        return null;
    }
}
