// Stand-in for SafeDK's GlideNetworkBridge (network wrapper, not served here): passes calls through to OkHttp.
package com.safedk.android.internal.partials;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class GlideNetworkBridge {
    private GlideNetworkBridge() {}

    public static Response okhttp3CallExecute(Call call) throws IOException {
        return call.execute();
    }

    public static ResponseBody okhttp3Response_body(Response response) {
        return response.body();
    }
}
