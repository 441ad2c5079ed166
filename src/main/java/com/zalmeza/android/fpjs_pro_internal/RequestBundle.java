/*
 * Immutable group of three collaborators, a ContentResolverHolder3, a SinkWriter and a
 * LocationProvider, passed together as one object. None of them is null-checked.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class RequestBundle {
    public final ContentResolverHolder3 request;
    public final SinkWriter sink;
    public final LocationProvider session;

    public RequestBundle(ContentResolverHolder3 request, SinkWriter sink, LocationProvider session) {
        super();

        this.request = request;
        this.sink = sink;
        this.session = session;
    }
}
