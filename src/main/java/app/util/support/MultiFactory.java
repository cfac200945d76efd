/*
 * Gathers several small callback implementations in one class, where the int type chosen at
 * construction selects behaviour in the methods that switch on it. The shared constants TYPE_0 to
 * TYPE_8 give one instance per type. Only fromBundle and test read the type. The other methods act
 * the same for every instance: get builds a new PlayerHost, both extractor factories return the
 * empty factory's extractors, and videoEnded does nothing.
 */
package app.util.support;

import android.net.Uri;
import android.os.Bundle;

import filter.Condition;
import javax.inject.Provider;
import net.PlayerHost;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import utils.ViewTextUtils;

import java.util.List;
import java.util.Map;

public final class MultiFactory
		implements Provider, com.criteo.publisher.s_2.a_2, Bundleable.Creator,
		ExtractorsFactory, Condition, OnVideoEnded {
	public static final MultiFactory TYPE_0 = new MultiFactory(0);
	public static final MultiFactory TYPE_1 = new MultiFactory(1);
	public static final MultiFactory TYPE_2 = new MultiFactory(2);
	public static final MultiFactory TYPE_3 = new MultiFactory(3);
	public static final MultiFactory TYPE_4 = new MultiFactory(4);
	public final static MultiFactory TYPE_5 = new MultiFactory(5);
	public final static MultiFactory TYPE_6 = new MultiFactory(6);
	public final static MultiFactory TYPE_7 = new MultiFactory(7);
	public final static MultiFactory TYPE_8 = new MultiFactory(8);
	public final int type;

	public MultiFactory(int type) {
		this.type = type;
	}

	@Override
	public Object a() {
		return new com.criteo.publisher.i0.b_2();
	}

	@Override
	public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
		return createExtractors();
	}

	@Override
	public Bundleable fromBundle(Bundle bundle) {
		// Type 2 restores a MediaItem and type 3 a Rating; every other type, 0 and 1 included,
		// restores a track selection override.
		switch (type) {
			case 2:
				return MediaItem.CREATOR.fromBundle(bundle);
			case 3:
				return Rating.CREATOR.fromBundle(bundle);
			default:
				return DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle);
		}
	}

	@Override
	public Object get() {
		return new PlayerHost();
	}

	@Override
	public Extractor[] createExtractors() {
		return ExtractorsFactory.EMPTY.createExtractors();
	}

	@Override
	public void videoEnded() {
	}

	@Override
	public boolean test(Object obj) {
		// Type 6 accepts every entry but still casts it, so a non-InfoAndPieces argument throws
		// ClassCastException. Every other type passes only entries whose info status code
		// ViewTextUtils.isCompleted reports as completed.
		switch (type) {
			case 6:
				InfoAndPieces pieces = (InfoAndPieces) obj;
				return true;
			case 0:
			default:
				pieces = (InfoAndPieces) obj;
				return ViewTextUtils.isCompleted(pieces.info.statusCode);
		}
	}

}
