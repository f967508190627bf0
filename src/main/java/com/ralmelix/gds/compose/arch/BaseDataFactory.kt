/*
 * Abstract DataFactory base whose companion object serves as its DataFactoryCreator.
 */
package com.ralmelix.gds.compose.arch

import datafactory.DataFactory
import datafactory.DataFactoryCreator

abstract class BaseDataFactory : DataFactory {
    companion object : DataFactoryCreator<BaseDataFactory>
}
