package com.norsaro.line.screens;

class SlideTextCallback implements a.a.m
{
	final MenuSelector owner;
	final String text;
	final boolean fromRight;

	SlideTextCallback(MenuSelector owner, String text, boolean fromRight)
	{
		this.owner = owner;
		this.text = text;
		this.fromRight = fromRight;
	}

	@Override
	public void a(int type, a.a.a_2 source)
	{
		owner.menu.titleLabel.setText(text);
		owner.menu.titleLabel.setX(fromRight ? 480f : -owner.menu.titleLabel.getWidth());
	}
}
