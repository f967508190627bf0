package app.common.core.feature.vip.mini.repository;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one DetailRepository per page and item number, so a page and its fragments share the
 * same load; the page releases it when it is destroyed.
 */
public class ItemInfoRepositoryProvider {

	private static final ItemInfoRepositoryProvider sInstance = new ItemInfoRepositoryProvider();

	private final Map<String, DetailRepository> mRepositories = new HashMap<>();

	public static ItemInfoRepositoryProvider getInstance() {
		return sInstance;
	}

	public synchronized DetailRepository getRepository(Context page, String itemNo) {
		String key = keyOf(page, itemNo);
		DetailRepository repository = mRepositories.get(key);
		if (repository == null) {
			repository = new DetailRepository(page, itemNo);
			mRepositories.put(key, repository);
		}
		return repository;
	}

	public synchronized void releaseRepository(Context page, String itemNo) {
		mRepositories.remove(keyOf(page, itemNo));
	}

	private static String keyOf(Context page, String itemNo) {
		return System.identityHashCode(page) + ":" + itemNo;
	}
}
