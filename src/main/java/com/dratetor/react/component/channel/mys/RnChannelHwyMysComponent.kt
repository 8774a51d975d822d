package com.dratetor.react.component.channel.mys

import com.dratetor.router.component.ExtendServiceComponent

class RnChannelHwyMysComponent : ExtendServiceComponent()
