package unnamed

/** An image loading engine, created by ImageApiFactory. */
interface ImageApi
