package com.ralmedor.analytics
