package com.welveno.base.config

/**
 * Holds the project's Config, set once by the Application's onCreate.
 */
object ProjectConfig {
    private lateinit var config: Config

    fun init(config: Config) {
        this.config = config
    }

    /**
     * Throws UninitializedPropertyAccessException if called before init has run.
     */
    fun getConfig(): Config {
        return config
    }
}
