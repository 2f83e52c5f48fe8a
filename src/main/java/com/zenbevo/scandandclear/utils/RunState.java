package com.zenbevo.scandandclear.utils;

/**
 * Run states of a restartable job; RESTART marks one that is to be restarted rather than left
 * idle.
 */
enum RunState {
	/** 处于空闲状态 */
	IDLE, 
	
	/** 准备被重启 */
	RESTART, 
	
	/** 处于运行状态 */
	RUNNING
}
