/*
 * Manages machine layout templates and copies one machine's template and standby setup onto other
 * machines. A template's coordinates live in a separate column relation row. That row is added or
 * updated alongside the template with backslashes stripped, and getOne reads it back into the dto.
 * listByParam merges a machine's own templates with the shared machineId 0 templates whose
 * parentId is 0, and fills image URLs. copyMachineAttribute chooses by type which copies to run.
 * For each target machine it first removes that machine's existing config, then inserts copies
 * built from the source machine's first template or standby.
 */
package com.calvevan.machine.service;

import com.calvevan.machine.dao.TemplateBaseDao;
import com.calvevan.machine.dto.StandbyDto;
import com.calvevan.machine.dto.TemplateColumnRelateDto;
import com.calvevan.machine.dto.TemplateDto;
import com.calvevan.machine.entity.TemplateEntity;
import com.calvevan.machine.param.StandbyAddParam;
import com.calvevan.machine.param.StandbyLoopRelateAddParam;
import com.calvevan.machine.param.StandbySearchParam;
import com.calvevan.machine.param.TemplateAddParam;
import com.calvevan.machine.param.TemplateColumnRelateAddParam;
import com.calvevan.machine.param.TemplateColumnRelateUpdateParam;
import com.calvevan.machine.param.TemplateSearchParam;
import com.calvevan.machine.param.TemplateUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <strong>Title : TemplateBaseService</strong>.<br>
 * <strong>Description :  模板表 </strong><br>
 *
 */
@Service
@Transactional
public class TemplateBaseService extends  DtoBaseService<TemplateBaseDao, TemplateEntity, TemplateDto>
implements  ITemplateBaseService {

    @Autowired
    private TemplateBaseDao templateBaseDao;

    @Autowired
    private  ITemplateColumnRelateBaseService templateColumnRelateBaseService;

    @Autowired
    private  IStandbyBaseService standbyBaseService;

    @Autowired
    private FilePathService filePathService;

    @Override
    public TemplateDto addOne(TemplateAddParam objectAdd)
    {
        TemplateDto templateDto = super.add(objectAdd);
        if(!Util.isEmpty(objectAdd.getCoordinates())){
            TemplateColumnRelateAddParam relateAddParam = new TemplateColumnRelateAddParam();
            relateAddParam.setTemplateId(templateDto.getId());
            // The regex \\\\ matches one backslash, so every backslash is removed: a coordinates
            // string such as [{\"x\":1}] is stored as [{"x":1}]. A relation is created only when
            // coordinates were sent.
            relateAddParam.setCoordinates(objectAdd.getCoordinates().replaceAll("\\\\",""));
            templateColumnRelateBaseService.addOne(relateAddParam);
        }
        return templateDto;
    }

    public List<TemplateDto> addBatch(List<TemplateAddParam> objectAddList)
    {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(TemplateUpdateParam objectUpdate)
    {
        int update =  super.update(objectUpdate);
        if(!Util.isEmpty(objectUpdate.getCoordinates())){
            // Works as an upsert of the coordinates: a new relation is added when the template has
            // none, otherwise the existing relation is updated by its own id. Empty coordinates
            // leave the relation untouched.
            TemplateColumnRelateDto columnRelateDto =  templateColumnRelateBaseService.getTemplateColumnRelate(objectUpdate.getId());
            if(Util.isEmpty(columnRelateDto)){
                TemplateColumnRelateAddParam relateAddParam = new TemplateColumnRelateAddParam();
                relateAddParam.setTemplateId(objectUpdate.getId());
                relateAddParam.setCoordinates(objectUpdate.getCoordinates().replaceAll("\\\\",""));
                templateColumnRelateBaseService.addOne(relateAddParam);
            }else{
                TemplateColumnRelateUpdateParam updateParam = new TemplateColumnRelateUpdateParam();
                updateParam.setId(columnRelateDto.getId());
                updateParam.setCoordinates(objectUpdate.getCoordinates().replaceAll("\\\\",""));
                templateColumnRelateBaseService.updateOne(updateParam);
            }
        }
        return update;
    }

    public int updateBatch(List<TemplateUpdateParam> objectUpdateList)
    {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList)
    {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id)
    {
        return super.delete(id);
    }

    public List<TemplateDto> list(List<Long> idList, Page page)
    {
        return super.list(idList, page);
    }

    public List<TemplateDto> list(Map<String, Object> paramMap, Page page)
    {
        return super.list(paramMap, page);
    }

    public TemplateDto getOne(long id) {
        TemplateDto templateDto =  super.get(id);
        // The url and coordinates are filled only when the template was found and it has an
        // imagePath or a relation.
        if(!Util.isEmpty(templateDto)){
            if(!Util.isEmpty(templateDto.getImagePath())){
                templateDto.setImageUrl(filePathService.GetFriendlyURLString(templateDto.getImagePath()));
            }
            TemplateColumnRelateDto relateDto  =  templateColumnRelateBaseService.getTemplateColumnRelate(id);
            if(!Util.isEmpty(relateDto)){
                templateDto.setCoordinates(relateDto.getCoordinates());
            }
        }
        return  templateDto;
    }

    public void deleteOne(long id) {
        // Does not call super.delete; the template and its column relation both go through the
        // DAOs' status updates, keyed by template id.
        templateBaseDao.updateTemplateStatus(id);
        templateColumnRelateBaseService.updateRelateStatus(id);
    }

    public void updateStatus(long id, int status) {
        super.update(new TemplateUpdateParam(id,status));
    }

    public List<TemplateDto> listByParam(TemplateSearchParam param) {

        List<TemplateDto> templateDtos = templateBaseDao.listByParam(param);
        // For a positive machine id the shared defaults are merged in. param is set to machineId 0
        // for the second query and keeps that value. removeAll drops any machine template that
        // equals a default, and addAll then appends the defaults after the machine's own
        // templates. Example: machine 5 with templates A and B, plus defaults D1 (parentId 0) and
        // D2 (parentId 3), returns A, B, D1.
        if(param.getMachineId()>0){
            param.setMachineId(0);
            List<TemplateDto> templateDtoDefault = templateBaseDao.listByParam(param).stream()
                    .filter(e -> e.getParentId()==0)
                    .collect(Collectors.toList());
            templateDtos.removeAll(templateDtoDefault);
            templateDtos.addAll(templateDtoDefault);
        }

        if(!Util.isEmpty(templateDtos)) {
            templateDtos.stream().forEach(e -> {
                if (!Util.isEmpty(e.getImagePath())) {
                    e.setImageUrl(filePathService.GetFriendlyURLString(e.getImagePath()));
                }
            });
        }

        return templateDtos;
    }

    public void copyMachineAttribute(TemplateAddParam param) {
        // Type 0 copies the template and the standby, 1 copies only the template, and 2 copies
        // only the standby. Any other type throws before anything changes.
        switch (param.getType()){
            case 0:
                copyMachineTemplate(param);
                copyMachineStandby(param);
                break;
            case 1:
                copyMachineTemplate(param);
                break;
            case 2:
                copyMachineStandby(param);
                break;
            default:
                throw ExceptionUtil.pEx("复制类型未定义");
        }
    }

    /**
     * 复制机器待机属性
     * @param param
     */
    private void copyMachineStandby(TemplateAddParam param){
        List<StandbyDto> standbyDtos =  standbyBaseService.listByParam(new StandbySearchParam(param.getMachineId()));

        // Nothing is copied when the source has no standby of its own, because listByParam then
        // returns the machineId 0 default with defaultMark set.
        if(!Util.isEmpty(standbyDtos) && !standbyDtos.get(0).isDefaultMark()) {
            param.getMachineIds().stream()
                    .forEach(m -> {
                        updateStandbyStatus(m);
                        StandbyAddParam addParam = BeanTransferUtil.toObject(standbyDtos.get(0), StandbyAddParam.class);
                        addParam.setMachineId(m);

                        List<StandbyLoopRelateAddParam> relateAddParams = CollectionUtil.list();
                        // The source is read again for each target to get its relations. addOne
                        // later replaces each relation's standbyId with the new standby's id.
                        StandbyDto standbyDto = standbyBaseService.getByMachineId(param.getMachineId());
                        standbyDto.getRelateDtos().forEach(e -> {
                            e.setStandbyId(standbyDto.getId());
                            StandbyLoopRelateAddParam relateAddParam = BeanTransferUtil.toObject(e, StandbyLoopRelateAddParam.class);
                            relateAddParams.add(relateAddParam);
                        });
                        addParam.setRelateAddParams(relateAddParams);
                        standbyBaseService.addOne(addParam);
                    });

        }
    }

    private void updateStandbyStatus(long machineId){
        List<StandbyDto>  standbyDtos =  standbyBaseService.listByParam(new StandbySearchParam(machineId));

        // A target that only sees the default configuration keeps it; only a standby of the
        // target's own is deleted, together with its pictures, through deleteOne.
        if(!Util.isEmpty(standbyDtos) && !standbyDtos.get(0).isDefaultMark()) {
            standbyBaseService.deleteOne(standbyDtos.get(0).getId());
        }
    }

    /**
     * 复制机器模板
     * @param param
     */
    private void copyMachineTemplate(TemplateAddParam param){
        List<TemplateDto> templateDtos =  templateBaseDao.listByParam(new TemplateSearchParam(param.getMachineId()));

        if(!Util.isEmpty(templateDtos)) {
            // The source's first template must have a column relation; otherwise the copy fails
            // before any target machine is touched.
            TemplateColumnRelateDto template = templateColumnRelateBaseService.getTemplateColumnRelate(templateDtos.get(0).getId());
            if (Util.isEmpty(template)) throw ExceptionUtil.pEx("被复制机器无模板配置！");

            param.getMachineIds().stream().forEach(m -> {
                // Each target first loses its first listed template through deleteOne. It then
                // gets a copy of the source template with its own machineId, and a copy of the
                // source coordinates relation pointing at the new template id.
                updateTemplateStatus(m);
                TemplateAddParam addParam = BeanTransferUtil.toObject(templateDtos.get(0), TemplateAddParam.class);
                addParam.setMachineId(m);

                TemplateDto templateDto = super.add(addParam);

                TemplateColumnRelateAddParam relateAddParam = BeanTransferUtil.toObject(template, TemplateColumnRelateAddParam.class);
                relateAddParam.setTemplateId(templateDto.getId());
                templateColumnRelateBaseService.addOne(relateAddParam);
            });
        }
    }

    private void updateTemplateStatus(long machineId){
        // Only the first template returned for the machine is removed.
        List<TemplateDto> templateDtos =  templateBaseDao.listByParam(new TemplateSearchParam(machineId));

        if(!Util.isEmpty(templateDtos)) {
            deleteOne(templateDtos.get(0).getId());
        }
    }
}
