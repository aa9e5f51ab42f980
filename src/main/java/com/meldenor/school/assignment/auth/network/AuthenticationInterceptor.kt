package com.meldenor.school.assignment.auth.network

import okhttp3.Interceptor

/**
 * Interceptor to append valid authorization header for each request
 */
interface AuthenticationInterceptor : Interceptor
