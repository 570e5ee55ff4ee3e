package com.nortazo.building.model.home.projectfix;

public class ProjectFixMaterilBean {
}
