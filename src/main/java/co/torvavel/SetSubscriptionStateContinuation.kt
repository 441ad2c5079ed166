package co.torvavel
