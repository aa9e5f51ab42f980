package com.meldenor.school.assignment.tob.appTob.navigation

import com.meldenor.school.assignment.tob.navigation.ToBActivityDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBFragmentDestinationFactory

/**
 * [ToBDestinationFactory] の ToB用実装クラス
 */
class ToBDestinationFactoryImpl(
    private val toBFragmentDestinationFactory: ToBFragmentDestinationFactory,
    private val toBActivityDestinationFactory: ToBActivityDestinationFactory,
) : ToBDestinationFactory,
    ToBFragmentDestinationFactory by toBFragmentDestinationFactory,
    ToBActivityDestinationFactory by toBActivityDestinationFactory
