package com.calvevan.machine.service;

import com.alibaba.fastjson.JSON;
import com.calvevan.machine.dao.MachineNewsColumnBaseDao;
import com.calvevan.machine.dto.MachineNewsColumnDto;
import com.calvevan.machine.dto.TemplateColumnRelateDto;
import com.calvevan.machine.entity.MachineNewsColumnEntity;
import com.calvevan.machine.param.MachineNewsColumnAddParam;
import com.calvevan.machine.param.MachineNewsColumnSearchParam;
import com.calvevan.machine.param.MachineNewsColumnUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class MachineNewsColumnBaseService
		extends
		DtoBaseService<MachineNewsColumnBaseDao, MachineNewsColumnEntity, MachineNewsColumnDto>
		implements IMachineNewsColumnBaseService {

	@Autowired
	private MachineNewsColumnBaseDao machineNewsColumnBaseDao;

    @Autowired
    private ITemplateColumnRelateBaseService templateColumnRelateBaseService;

    @Autowired
    private FilePathService filePathService;

	@Override
	public MachineNewsColumnDto addOne(MachineNewsColumnAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<MachineNewsColumnDto> addBatch(List<MachineNewsColumnAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(MachineNewsColumnUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<MachineNewsColumnUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<MachineNewsColumnDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<MachineNewsColumnDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * A placeType above 0 takes the default-merge path; otherwise the search is narrowed to types
	 * 1 and 2. Both paths overwrite fields of param.
	 */
	public Page<MachineNewsColumnDto> listByParam(MachineNewsColumnSearchParam param, Page page) {
		List<MachineNewsColumnDto> machineNewsColumnDtos;

		if(param.getPlaceType() > 0){
			machineNewsColumnDtos = setNewsColumnDefaultList(param,page);
		}else {
			machineNewsColumnDtos = setNewsColumnList(param,page);
		}
		// imageUrl is filled only where imagePath is non-empty.
		if(!Util.isEmpty(machineNewsColumnDtos)){
			machineNewsColumnDtos.stream()
					.forEach(e -> {
						if(!Util.isEmpty(e.getImagePath())){
							e.setImageUrl(filePathService.GetFriendlyURLString(e.getImagePath()));
						}
			});
		}
		return page.setList(machineNewsColumnDtos);
	}

	private List<MachineNewsColumnDto> setNewsColumnDefaultList(MachineNewsColumnSearchParam param,Page page){
		List<MachineNewsColumnDto> newsColumnOwnList;
		// With an organization, its own columns come first, then default columns of any status;
		// paging is done in memory over the merged list.
		if(param.getOrganizationId() > 0){
			newsColumnOwnList = machineNewsColumnBaseDao.listByParam(param,null);
			// Mutates the caller's param: organizationId and status are overwritten for the second
			// query.
			param.setOrganizationId(0);
			param.setStatus(-1);
			List<MachineNewsColumnDto> newsColumnDefaultList = machineNewsColumnBaseDao.listByParam(param,null);
			newsColumnOwnList.addAll(newsColumnDefaultList);
			// 本单位栏目与默认栏目合并后再分页
			if(page.getPageSize() > 0){
				newsColumnOwnList = newsColumnOwnList.stream().skip(page.getStart()).limit(page.getPageSize()).collect(Collectors.toList());
			}

		}else {
			newsColumnOwnList = machineNewsColumnBaseDao.listByParam(param,page);
		}
		return newsColumnOwnList;
	}

	private List<MachineNewsColumnDto> setNewsColumnList(MachineNewsColumnSearchParam param,Page page){
		// Overwrites any types the caller passed.
		List<Integer> types = CollectionUtil.list();
		types.add(1);
		types.add(2);
		param.setTypes(types);
		return machineNewsColumnBaseDao.listByParam(param,page);
	}

    /**
     * Refuses to delete a column that appears as columnId in any template's coordinates JSON;
     * every relate row is scanned.
     */
    public void deleteOne(long id) {

        List<TemplateColumnRelateDto> list = templateColumnRelateBaseService.list();
        if (!Util.isEmpty(list)) {
            List<String> coordinatesList = list.stream().map(p -> p.getCoordinates()).collect(Collectors.toList());
            coordinatesList.forEach(e ->{

                Map map = (Map) JSON.parse(e);
                List <Map> coordinateMaps = (List)map.get("coordinates");
                for(int i=0;i<coordinateMaps.size();i++)
                {
                    // columnId is turned into text and parsed as long, so both JSON numbers and
                    // numeric strings match.
                    if(id==Long.valueOf(String.valueOf(coordinateMaps.get(i).get("columnId"))))
                        throw ExceptionUtil.pEx("有机器配置此栏目，请先删除后再尝试此操作！");
                }
           });
            super.delete(id);
        }else {
            super.delete(id);
        }
    }

	public MachineNewsColumnDto getOne(long id) {
		MachineNewsColumnDto newsColumnDto = super.get(id);
		if(!Util.isEmpty(newsColumnDto.getImagePath())){
			newsColumnDto.setImageUrl(filePathService.GetFriendlyURLString(newsColumnDto.getImagePath()));
		}
		return newsColumnDto;
	}
}
