package unnamed

/**
 * Models MainViewModel parses from the asset JSON; nothing reads their fields, so they hold none.
 */
class CategoryDataModel

/**
 * Gson ignores unknown fields, so any JSON object parses to an empty instance.
 */
class BannerDataModel
