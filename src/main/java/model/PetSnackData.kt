package model

import petfeed.PetFeedStore

/**
 * The pet snack tab's name for [PetFeedStore]: the recommended item and the current catalog page.
 */
typealias PetSnackData = PetFeedStore
