package stubserver;

import stubserver.area.DictionaryArea;

/**
 * The one place where the areas' endpoints are registered.
 */
final class Areas {
    static final Area[] ALL = {
            new DictionaryArea(),
    };
}
