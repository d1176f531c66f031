/*
 * Gives the name, public column constants and CREATE TABLE text of a goods-template table, with no
 * methods that read or write it. The columns are plain text apart from the integer PM_Type, and
 * nothing is keyed or unique.
 */
package com.weldetix.yushangpu.db;

public class ModelDB {
	/**
	 * 商品模板表
	 */

	public static final String DATABASE_TABLE_MODEL_LIST = "modellist";

	public static final String GID = "GID";           //模板ID
	public static final String PM_Name = "PM_Name";

	public static final String PM_Properties = "PM_Properties";
	
	public static final String PM_Type = "PM_Type";
	public static final String SM_GID = "SM_GID";
	public static final String SM_Name = "SM_Name";
	public static final String PM_Creator = "PM_Creator";        //创建者
	public static final String PM_CreateTime = "PM_CreateTime";        //创建时间
	public static final String ACCOUNT = "account";             //用户名
	public static final String CY_GID = "CY_GID";

	

    /**
     * Only returns the SQL; whoever creates the database runs it. GID is not a primary key, so a
     * template ID can appear more than once.
     */
    public static final String modelListCreateSql(){
    	
      	String sql = "create table "+ DATABASE_TABLE_MODEL_LIST+"("+
        		GID + " text,"+
				PM_Name + " text,"+
				PM_Properties + " text,"+
				PM_Type + " Integer,"+
				SM_GID + " text,"+
				SM_Name + " text,"+
				PM_Creator + " text,"+
				PM_CreateTime + " text,"+
				ACCOUNT + " text,"+
                CY_GID + " text)";
    	return sql;               	        	
    }
    
  
}
