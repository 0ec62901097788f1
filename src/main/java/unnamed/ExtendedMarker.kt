package unnamed

/**
 * 扩展标记接口，继承自Marker
 */
interface ExtendedMarker : Marker
