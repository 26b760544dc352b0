// Stand-in for the MVPArms framework (com.jess.arms, not served): where requests go; read at every request, so a
// changed setting takes effect at once.
package com.jess.arms.http;

import okhttp3.HttpUrl;

public interface BaseUrl {
    HttpUrl url();
}
