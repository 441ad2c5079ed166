/*
 * Provides a MetadataSource whose name comes from a UrlBuilder and whose metadata is empty, both
 * overall and for any certificate chain.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMetadataSource implements MetadataSource {
	public final String name;
	public final DefaultSourceType type;
	public final Map metadata;

	public EmptyMetadataSource(UrlBuilder urlBuilder) {
		// buildUrl is called only here, so the name is fixed when the source is constructed.
		name = urlBuilder.buildUrl();
		type = DefaultSourceType.instance;
		metadata = MapsKt.emptyMap();
	}

	@Override
	public final Map getMetadata() {
		return metadata;
	}

	@Override
	public final SourceType getType() {
		return type;
	}

	@Override
	public final String getName() {
		return name;
	}

	@Override
	public final Map getMetadataFor(CertificateChain chain) {
		return MapsKt.emptyMap();
	}

}
